/*
 * Event that answers a request to add a remote endpoint.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.header.message.APIEvent;

public class APICreateVxlanPoolRemoteVtepEvent extends APIEvent {
}
