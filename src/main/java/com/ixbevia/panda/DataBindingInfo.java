/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.ixbevia.panda;

public class DataBindingInfo {
}
