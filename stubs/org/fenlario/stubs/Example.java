package org.fenlario.stubs;

import java.util.Map;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.network.l2.APIAttachL2NetworkToClusterMsg;
import org.fenlario.network.l2.vxlan.vtep.*;
import org.fenlario.network.l2.vxlan.vxlanNetworkPool.*;

/** Plays the server's part: hands a pool the stand-ins and two hosts, sends it a few messages, prints the results. */
public class Example {
	public static void main(String[] args) {
		InMemoryBus bus = new InMemoryBus();
		InMemoryDatabase db = new InMemoryDatabase();
		FakeHosts hosts = new FakeHosts();
		db.persist(new HostInventory("host-a", "cluster-1", "KVM"));
		db.persist(new HostInventory("host-b", "cluster-1", "KVM"));
		VxlanNetworkPool pool = new VxlanNetworkPool("pool-1", bus, db, Map.of("KVM", hosts));
		pool.handleMessage(new APICreateVniRangeMsg("tenants", 1000, 1999));
		pool.handleMessage(new APIAttachL2NetworkToClusterMsg("pool-1", "cluster-1"));
		pool.handleMessage(new CreateVtepMsg("host-a", "192.0.2.11"));
		pool.handleMessage(new CreateVtepMsg("host-b", "192.0.2.12"));
		pool.handleMessage(new PopulateVtepPeersMsg());
		pool.handleMessage(new APICreateVxlanPoolRemoteVtepMsg("pool-1", "cluster-1", "198.51.100.7"));
		bus.sent.forEach(r -> System.out.println(r.getClass().getSimpleName() + " " + r.getError() + " " + r.getInventory()));
		System.out.println("realized " + hosts.realized + ", peers of host-a " + hosts.peers("host-a", "pool-1"));
	}
}
