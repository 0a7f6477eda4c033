package com.ixbevia.panda.api.dto;

/**
 * 接口返回的统一结构: code, msg, data
 */
public class ResultDTO<T> {
    public int code;
    public String msg;
    public T data;
}
