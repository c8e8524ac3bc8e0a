/*
 * Request to remove one endpoint row by its uuid.
 */
package org.fenlario.network.l2.vxlan.vtep;

import org.fenlario.header.message.Message;

public record DeleteVtepMsg(String vtepUuid) implements Message {
}
