/*
 * Reply kind that answer publishes instead of sending back to the request.
 */
package org.fenlario.header.message;

public class APIEvent extends MessageReply {
}
