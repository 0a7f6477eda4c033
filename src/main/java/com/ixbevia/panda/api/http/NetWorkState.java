/*
 * Holds the result code that marks success.
 */
package com.ixbevia.panda.api.http;

/**
 * 接口返回码
 */
public class NetWorkState {
    public static final int SUCCESS = 200;
}
