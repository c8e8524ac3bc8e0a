/*
 * Drives VxlanNetworkPool end to end through handleMessage against an in-memory bus and database
 * and a fake KVM backend. It checks the replies on the bus, the stored rows, and the peers and
 * realizations the fake records. Every test starts from hosts h1 and h2 of cluster c, in a pool
 * with uuid p.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import static org.junit.Assert.*;

import java.util.*;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.*;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.*;
import org.fenlario.header.network.l2.*;
import org.fenlario.network.l2.vxlan.vtep.*;
import org.fenlario.stubs.*;
import org.junit.Test;
import org.slf4j.MDC;

public class VxlanNetworkPoolTest {
	InMemoryBus bus = new InMemoryBus();
	InMemoryDatabase db = new InMemoryDatabase();
	FakeHosts hosts = new FakeHosts();
	VxlanNetworkPool pool = new VxlanNetworkPool("p", bus, db, Map.of("KVM", hosts));
	/**
	 * Remote endpoint request for pool p, cluster c and address 9.9, shared by several tests.
	 */
	APICreateVxlanPoolRemoteVtepMsg remote = new APICreateVxlanPoolRemoteVtepMsg("p", "c", "9.9");

	{
		db.persist(new HostInventory("h1", "c", "KVM"));
		db.persist(new HostInventory("h2", "c", "KVM"));
	}

	/**
	 * Reads the inventory of the last reply on the bus, so the message must have been answered.
	 */
	Object send(Message msg) {
		pool.handleMessage(msg);
		return bus.sent.get(bus.sent.size() - 1).getInventory();
	}

	String error(Message msg) {
		pool.handleMessage(msg);
		ErrorCode error = bus.sent.get(bus.sent.size() - 1).getError();
		// A list prints as its causes, another error as code: details, and no error as null.
		return error instanceof ErrorCodeList list ? list.getCauses().toString() : String.valueOf(error);
	}

	<T> List<T> rows(Class<T> type) {
		return db.list(type, row -> true);
	}

	/**
	 * Mirrors the completion handle_aroundBody18 builds, with the given backup in place of the
	 * message.
	 */
	VxlanNetworkPool$9 remoteCompletion(AsyncBackup backup) {
		return new VxlanNetworkPool$9(pool, backup, new AsyncBackup[0], remote, new APICreateVxlanPoolRemoteVtepEvent());
	}

	@Test
	public void onlyTheFirstOfFailAndSuccessRuns() {
		VxlanNetworkPool$9 completion = remoteCompletion(null);
		// Fail answers first; the later success may neither send a second reply nor store the
		// remote row.
		completion.fail(new ErrorCode("E", "x"));
		completion.success();
		assertEquals("[E: x]", bus.sent.stream().map(MessageReply::getError).toList().toString());
		assertEquals(List.of(), rows(RemoteVtepVO.class));
	}

	@Test
	public void aThrowingSuccessFailsTheBackup() {
		AsyncBackup backup = pool.answerWhenDone(remote, new MessageReply());
		// The backup stays on the working pool; the test counts on success throwing on this pool
		// with a null database.
		pool = new VxlanNetworkPool("p", bus, null, Map.of());
		remoteCompletion(backup).success();
		assertTrue(bus.sent.get(0).getError().toString().startsWith("SYS.1000"));
	}

	@Test
	public void theThreadContextReachesTheCallback() throws Exception {
		String[] seen = new String[1];
		MDC.put("api", "a1");
		VxlanNetworkPool$9 completion = remoteCompletion(null);
		// The entry exists only while the completion is built; success runs on a fresh thread that
		// must still see a1.
		MDC.clear();
		Thread callback = new Thread(() -> {
			completion.success();
			seen[0] = MDC.get("api");
		});
		callback.start();
		callback.join();
		assertEquals("a1", seen[0]);
	}

	@Test
	public void vniRangeIsCreatedRenamedAndDeleted() {
		VniRangeVO range = (VniRangeVO) send(new APICreateVniRangeMsg("r", 10, 20));
		assertEquals(List.of(new VniRangeVO(range.uuid(), "r", 10, 20, "p")), rows(VniRangeVO.class));
		// The rename returns the only stored row, so the range was replaced rather than added.
		assertEquals(List.of(send(new APIUpdateVniRangeMsg(range.uuid(), "s"))), rows(VniRangeVO.class));
		assertEquals("s", rows(VniRangeVO.class).get(0).name());
		assertTrue(error(new APIUpdateVniRangeMsg("x", "t")).startsWith("VXLAN.1002"));
		send(new APIDeleteVniRangeMsg(range.uuid()));
		assertEquals(List.of(), rows(VniRangeVO.class));
	}

	@Test
	public void vtepIsCreatedOncePerHostAndDeleted() {
		VtepVO vtep = (VtepVO) send(new APICreateVxlanVtepMsg("h1", "1.1"));
		assertEquals(new VtepVO(vtep.uuid(), "h1", "c", "1.1", "p"), vtep);
		// A second request for h1 with a new IP returns the first endpoint unchanged.
		assertEquals(vtep, send(new CreateVtepMsg("h1", "1.2")));
		assertTrue(error(new CreateVtepMsg("h9", "1.3")).startsWith("VXLAN.1001"));
		assertEquals(List.of(vtep), rows(VtepVO.class));
		send(new DeleteVtepMsg(vtep.uuid()));
		assertEquals(List.of(), rows(VtepVO.class));
	}

	@Test
	public void populateVtepPeersGoesOnPastAFailingHost() {
		db.persist(new HostInventory("h3", "c", "KVM"));
		send(new CreateVtepMsg("h1", "1.1"));
		send(new CreateVtepMsg("h3", "1.3"));
		// With endpoints on h1 and h3, h1 gets only 1.3, its own address excluded.
		assertEquals("null", error(new PopulateVtepPeersMsg()));
		assertEquals(Set.of("1.3"), hosts.peers("h1", "p"));
		send(new CreateVtepMsg("h2", "1.2"));
		hosts.failHost = "h1";
		// h1 fails, yet h3 still receives both other addresses.
		assertTrue(error(new PopulateVtepPeersMsg()).contains("h1 is unreachable"));
		assertEquals(Set.of("1.1", "1.2"), hosts.peers("h3", "p"));
	}

	@Test
	public void attachRealizesThePoolOnEveryHostAndDetachRemovesIt() {
		assertEquals("null", error(new APIAttachL2NetworkToClusterMsg("p", "c")));
		assertEquals(Set.of("h1/p", "h2/p"), hosts.realized);
		assertEquals(List.of(new L2NetworkClusterRefVO("p", "c")), rows(L2NetworkClusterRefVO.class));
		send(new CreateVtepMsg("h1", "1.1"));
		// Detach also drops h1's endpoint, since its row carries pool p and cluster c.
		send(new APIDetachL2NetworkFromClusterMsg("p", "c"));
		assertEquals(List.of(), rows(L2NetworkClusterRefVO.class));
		assertEquals(List.of(), rows(VtepVO.class));
	}

	@Test
	public void attachFailsOnAFailingHostOrOneWithoutABackend() {
		db.persist(new HostInventory("h3", "c2", "ESX"));
		// h3 is ESX, which has no backend in the map, so attaching cluster c2 fails with
		// VXLAN.1000.
		assertTrue(error(new APIAttachL2NetworkToClusterMsg("p", "c2")).startsWith("VXLAN.1000"));
		hosts.failHost = "h1";
		assertTrue(error(new APIAttachL2NetworkToClusterMsg("p", "c")).startsWith("HOST.1000"));
	}

	@Test
	public void remoteVtepIsStoredOnlyWhenEveryHostTookIt() {
		hosts.failHost = "h2";
		assertTrue(error(remote).startsWith("HOST.1000"));
		// A refusing h2 yields exactly one reply and no stored row.
		assertEquals(1, bus.sent.size());
		assertEquals(List.of(), rows(RemoteVtepVO.class));
		hosts.failHost = null;
		assertEquals(List.of(send(remote)), rows(RemoteVtepVO.class));
		assertEquals(Set.of("9.9"), hosts.peers("h2", "p"));
	}

	@Test
	public void deleteRemoteVtepGoesOnPastAFailingHost() {
		send(remote);
		hosts.failHost = "h1";
		// Removal goes on past h1: h2 loses 9.9, and the row is deleted anyway.
		assertTrue(error(new APIDeleteVxlanPoolRemoteVtepMsg("c", "9.9")).contains("h1 is unreachable"));
		assertEquals(Set.of(), hosts.peers("h2", "p"));
		assertEquals(List.of(), rows(RemoteVtepVO.class));
	}

	@Test
	public void populateRemoteVtepPeersGoesOnPastAFailingHost() {
		db.persist(new RemoteVtepVO("r", "c", "8.8", "p"));
		hosts.failHost = "h1";
		assertTrue(error(new PopulateRemoteVtepPeersMsg("c")).contains("h1 is unreachable"));
		assertEquals(Set.of("8.8"), hosts.peers("h2", "p"));
	}

	@Test
	public void deletePoolByApiAndFromTheServer() {
		send(new APIAttachL2NetworkToClusterMsg("p", "c"));
		send(new CreateVtepMsg("h1", "1.1"));
		send(remote);
		send(new APICreateVniRangeMsg("r", 10, 20));
		send(new APIDeleteL2NetworkMsg("p"));
		// The API deletion answers with an event and leaves none of the four row types.
		assertTrue(bus.sent.get(bus.sent.size() - 1) instanceof APIEvent);
		for (Class<?> type : List.of(VniRangeVO.class, VtepVO.class, RemoteVtepVO.class, L2NetworkClusterRefVO.class)) {
			assertEquals(List.of(), rows(type));
		}
		send(new APICreateVniRangeMsg("r", 10, 20));
		// The server-side deletion sends a plain reply with no error and also clears the ranges.
		assertEquals("null", error(new L2NetworkDeletionMsg("p")));
		assertEquals(List.of(), rows(VniRangeVO.class));
	}
}
