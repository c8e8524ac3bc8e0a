/*
 * Server-side request to delete a network, answered with a plain reply.
 */
package org.fenlario.header.network.l2;

import org.fenlario.header.message.Message;

public record L2NetworkDeletionMsg(String l2NetworkUuid) implements Message {
}
