/*
 * Request to give each endpoint host the pool's other endpoints as peers.
 */
package org.fenlario.network.l2.vxlan.vtep;

import org.fenlario.header.message.Message;

public record PopulateVtepPeersMsg() implements Message {
}
