/*
 * Push SDK service subclass that adds no behavior of its own.
 */
package com.ixbevia.panda.gtservice;

import com.igexin.sdk.PushService;

public class GETUIService extends PushService {
}
