// Stand-in for the platform's API server, which can't be had: one path's handler.
package com.solvovo.mobile.vk.stubserver;

/**
 * Answers one path of the stand-in server. A handler that throws is answered with status 0 and
 * the exception's message.
 */
public interface Endpoint {
    Reply handle(Call c) throws Exception;
}
