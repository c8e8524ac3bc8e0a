/*
 * API request to delete the network with the given uuid.
 */
package org.fenlario.header.network.l2;

import org.fenlario.header.message.Message;

public record APIDeleteL2NetworkMsg(String uuid) implements Message {
}
