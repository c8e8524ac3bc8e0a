/*
 * Handles the messages of one VXLAN pool. handleMessage picks the handle overload for the
 * message's class; each handler updates rows through the DatabaseFacade, drives the backends
 * chosen by host hypervisor type, and answers on the bus. Most public methods pass their body as a
 * closure to ajc$around, which runs it inside AsyncBackupAspect's join point advice, so a throw
 * fails any Completion argument instead of escaping. Work across hosts either runs through While,
 * which goes on past failing hosts and gathers errors, or through chained Completions, which stop
 * at the first failure. The pool's uuid ties its ranges, endpoints and remote endpoints together.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.core.*;
import org.fenlario.header.errorcode.*;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.*;
import org.fenlario.header.network.l2.*;
import org.fenlario.network.l2.vxlan.vtep.*;
import org.slf4j.*;

/** The VXLAN network pool, woven: each woven method's body is the static ..._aroundBodyN its closure calls. */
public class VxlanNetworkPool {
	static final Logger logger = LoggerFactory.getLogger(VxlanNetworkPool.class);
	private static final Factory ajc$factory = new Factory("VxlanNetworkPool.java", VxlanNetworkPool.class);
	/**
	 * Static parts are built once per method name and cached; all handle overloads share the entry
	 * keyed handle.
	 */
	private static final Map<String, JoinPoint.StaticPart> ajc$tjp = new ConcurrentHashMap<>();

	final String uuid;
	final CloudBus bus;
	final DatabaseFacade dbf;
	/**
	 * A host whose hypervisor type has no entry here gets a VXLAN.1000 error from onHost.
	 */
	final Map<String, VxlanHostBackend> hostBackends;

	public VxlanNetworkPool(String uuid, CloudBus bus, DatabaseFacade dbf, Map<String, VxlanHostBackend> hostBackends) {
		this.uuid = uuid;
		this.bus = bus;
		this.dbf = dbf;
		this.hostBackends = hostBackends;
	}

	private static JoinPoint.StaticPart ajc$makeSJP(String method) {
		// Describes a public void method of this class by name only; parameter types and names are
		// passed as null.
		return ajc$factory.makeSJP(JoinPoint.METHOD_EXECUTION, ajc$factory.makeMethodSig(Modifier.PUBLIC, method, VxlanNetworkPool.class, null, null, null, void.class), 0);
	}

	/** The closure's state is this, the arguments and their join point. */
	private void ajc$around(String method, Function<Object[], AroundClosure> closure, Object... args) {
		// For deleteL2Network the state has five slots: this, the uuid, force boxed, the
		// completion, then the join point.
		Object[] state = new Object[args.length + 2];
		state[0] = this;
		System.arraycopy(args, 0, state, 1, args.length);
		state[args.length + 1] = Factory.makeJP(ajc$tjp.computeIfAbsent(method, VxlanNetworkPool::ajc$makeSJP), this, this, args);
		// The advice swallows any throw after failing the Completions among args, so this method
		// returns normally even when the body fails.
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$5a0e71b4(closure.apply(state).linkClosureAndJoinPoint(69648));
	}

	public void handleMessage(Message msg) {
		try {
			// getMethod needs a public handle overload whose parameter is exactly the message's
			// runtime class; when none exists, or when the invoked handler throws (invoke wraps it
			// in InvocationTargetException), the reply carries SYS.1002.
			getClass().getMethod("handle", msg.getClass()).invoke(this, msg);
		} catch (ReflectiveOperationException e) {
			answer(msg, new MessageReply(), new ErrorCode("SYS.1002", "unknown message " + msg.getClass().getName()));
		}
	}

	/** Publishes an API message's event, replies to any other; an empty error list is no error. */
	void answer(Message msg, MessageReply reply, ErrorCode error) {
		// E.g. two hosts that both succeed hand over a list with no causes, leaving the reply's
		// error null, while one cause makes the whole list the error.
		if (error != null && !(error instanceof ErrorCodeList list && list.getCauses().isEmpty())) {
			reply.setError(error);
		}
		// The route rests on the reply's class, not the message's: CreateVtepMsg and
		// APICreateVxlanVtepMsg share createVtep and differ only in the reply passed in.
		if (reply instanceof APIEvent event) {
			bus.publish(event);
		} else {
			bus.reply(msg, reply);
		}
	}

	/**
	 * Backed by msg, so a throw in a step handed this completion still fails it and answers msg.
	 */
	Completion answerWhenDone(Message msg, MessageReply reply) {
		return new Completion(msg) {
			public void success() {
				answer(msg, reply, null);
			}

			public void fail(ErrorCode errorCode) {
				answer(msg, reply, errorCode);
			}
		};
	}

	/**
	 * Hosts come back in the store's list order, which sets the order the hosts are tried.
	 */
	List<HostInventory> hostsOf(String clusterUuid) {
		return dbf.list(HostInventory.class, h -> h.clusterUuid().equals(clusterUuid));
	}

	ErrorCode onHost(String hypervisorType, Function<VxlanHostBackend, ErrorCode> call) {
		VxlanHostBackend backend = hostBackends.get(hypervisorType);
		// A missing backend becomes an error value, like a backend failure, so callers need only
		// test for null.
		return backend == null ? new ErrorCode("VXLAN.1000", "no host backend for " + hypervisorType) : call.apply(backend);
	}

	/**
	 * Answers with the host's endpoint in this pool, creating it on the first call; a second
	 * request for h1 with another IP returns the first row, IP unchanged.
	 */
	void createVtep(Message msg, String hostUuid, String vtepIp, MessageReply reply) {
		List<HostInventory> hosts = dbf.list(HostInventory.class, h -> h.uuid().equals(hostUuid));
		if (hosts.isEmpty()) {
			answer(msg, reply, new ErrorCode("VXLAN.1001", "no host " + hostUuid));
			return;
		}
		List<VtepVO> vteps = dbf.list(VtepVO.class, v -> v.poolUuid().equals(uuid) && v.hostUuid().equals(hostUuid));
		// The new row takes its cluster from the host row, so a detach by cluster finds it.
		reply.setInventory(vteps.isEmpty() ? dbf.persist(new VtepVO(UUID.randomUUID().toString(), hostUuid, hosts.get(0).clusterUuid(), vtepIp, uuid)) : vteps.get(0));
		answer(msg, reply, null);
	}

	/**
	 * The row's pool is the message's l2NetworkUuid; the published event carries the stored row.
	 */
	void syncVxlanPoolRemoteVtepDataBase(APICreateVxlanPoolRemoteVtepMsg msg, APICreateVxlanPoolRemoteVtepEvent event) {
		event.setInventory(dbf.persist(new RemoteVtepVO(UUID.randomUUID().toString(), msg.getClusterUuid(), msg.remoteVtepIp(), msg.getL2NetworkUuid())));
		bus.publish(event);
	}

	public void deleteHook(Completion completion) {
		ajc$around("deleteHook", VxlanNetworkPool$AjcClosure1::new, completion);
	}

	/**
	 * Rows are keyed by this pool's uuid; a throw from any remove is caught by the advice, which
	 * then fails the completion.
	 */
	static final void deleteHook_aroundBody0(VxlanNetworkPool self, Completion completion, JoinPoint jp) {
		self.dbf.remove(VniRangeVO.class, r -> r.l2NetworkUuid().equals(self.uuid));
		self.dbf.remove(VtepVO.class, v -> v.poolUuid().equals(self.uuid));
		self.dbf.remove(RemoteVtepVO.class, v -> v.poolUuid().equals(self.uuid));
		completion.success();
	}

	public void handle(PopulateRemoteVtepPeersMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure3::new, msg);
	}

	/**
	 * The host errors go into a local list filled by lambda$0, and answer receives that list
	 * rather than the While's own; one failing host does not stop the rest.
	 */
	static final void handle_aroundBody2(VxlanNetworkPool self, PopulateRemoteVtepPeersMsg msg, JoinPoint jp) {
		List<String> ips = self.dbf.list(RemoteVtepVO.class, v -> v.poolUuid().equals(self.uuid) && v.clusterUuid().equals(msg.clusterUuid())).stream().map(RemoteVtepVO::vtepIp).toList();
		ErrorCodeList errors = new ErrorCodeList();
		new While<>(self.hostsOf(msg.clusterUuid())).each((host, whileCompletion) -> self.lambda$0(msg, ips, errors, host, whileCompletion)).run(done -> self.answer(msg, new MessageReply(), errors));
	}

	/** Not woven: the first commit holds no closure for it. */
	public void handle(PopulateVtepPeersMsg msg) {
		// Only hosts owning an endpoint in this pool are visited, and failures reach answer
		// through the While's list.
		List<VtepVO> vteps = dbf.list(VtepVO.class, v -> v.poolUuid().equals(uuid));
		List<HostInventory> hosts = dbf.list(HostInventory.class, h -> vteps.stream().anyMatch(v -> v.hostUuid().equals(h.uuid())));
		new While<>(hosts).each((host, whileCompletion) -> lambda$1(msg, vteps, host, whileCompletion)).run(errors -> answer(msg, new MessageReply(), errors));
	}

	public void handle(L2NetworkDeletionMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure11::new, msg);
	}

	static final void handle_aroundBody10(VxlanNetworkPool self, L2NetworkDeletionMsg msg, JoinPoint jp) {
		// Passing true for force only changes deleteL2Network's debug line; the plain reply goes
		// out once deleteHook succeeds.
		self.deleteL2Network(msg.l2NetworkUuid(), true, self.answerWhenDone(msg, new MessageReply()));
	}

	public void handle(CreateVtepMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure13::new, msg);
	}

	static final void handle_aroundBody12(VxlanNetworkPool self, CreateVtepMsg msg, JoinPoint jp) {
		self.createVtep(msg, msg.hostUuid(), msg.vtepIp(), new MessageReply());
	}

	public void handle(DeleteVtepMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure15::new, msg);
	}

	static final void handle_aroundBody14(VxlanNetworkPool self, DeleteVtepMsg msg, JoinPoint jp) {
		// An unknown uuid removes nothing and is still answered as success.
		self.dbf.remove(VtepVO.class, v -> v.uuid().equals(msg.vtepUuid()));
		self.answer(msg, new MessageReply(), null);
	}

	public void handle(APIDeleteVxlanPoolRemoteVtepMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure17::new, msg);
	}

	static final void handle_aroundBody16(VxlanNetworkPool self, APIDeleteVxlanPoolRemoteVtepMsg msg, JoinPoint jp) {
		List<String> ips = List.of(msg.remoteVtepIp());
		ErrorCodeList errors = new ErrorCodeList();
		new While<>(self.hostsOf(msg.clusterUuid())).each((host, whileCompletion) -> self.lambda$2(msg, ips, errors, host, whileCompletion)).run(done -> {
			// The row is removed after all hosts were tried, even if some failed, and the event
			// carries the collected causes.
			self.dbf.remove(RemoteVtepVO.class, v -> v.poolUuid().equals(self.uuid) && v.clusterUuid().equals(msg.clusterUuid()) && v.vtepIp().equals(msg.remoteVtepIp()));
			self.answer(msg, new APIEvent(), errors);
		});
	}

	public void handle(APICreateVxlanPoolRemoteVtepMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure19::new, msg);
	}

	static final void handle_aroundBody18(VxlanNetworkPool self, APICreateVxlanPoolRemoteVtepMsg msg, JoinPoint jp) {
		// No row is written in this body; the hosts are tried first, and the outcome goes to the
		// completion handed on.
		self.prepareL2NetworkVxlanRemoteVtepOnHosts(msg, self.hostsOf(msg.getClusterUuid()), new VxlanNetworkPool$9(self, msg, new AsyncBackup[0], msg, new APICreateVxlanPoolRemoteVtepEvent()));
	}

	public void prepareL2NetworkVxlanRemoteVtepOnHosts(APICreateVxlanPoolRemoteVtepMsg msg, List<HostInventory> hosts, Completion completion) {
		ajc$around("prepareL2NetworkVxlanRemoteVtepOnHosts", VxlanNetworkPool$AjcClosure21::new, msg, hosts, completion);
	}

	static final void prepareL2NetworkVxlanRemoteVtepOnHosts_aroundBody20(VxlanNetworkPool self, APICreateVxlanPoolRemoteVtepMsg msg, List<HostInventory> hosts, Completion completion, JoinPoint jp) {
		// Adds the peer with the message's l2NetworkUuid as pool. E.g. with hosts [h1, h2] and h2
		// failing, h1 keeps the peer and fail gets h2's error; hosts after a failure are not
		// tried.
		for (HostInventory host : hosts) {
			ErrorCode error = self.onHost(host.hypervisorType(), backend -> backend.addPeers(host.uuid(), msg.getL2NetworkUuid(), List.of(msg.remoteVtepIp())));
			if (error != null) {
				completion.fail(error);
				return;
			}
		}
		completion.success();
	}

	public void handle(APICreateVxlanVtepMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure23::new, msg);
	}

	static final void handle_aroundBody22(VxlanNetworkPool self, APICreateVxlanVtepMsg msg, JoinPoint jp) {
		self.createVtep(msg, msg.hostUuid(), msg.vtepIp(), new APIEvent());
	}

	public void handle(APIDetachL2NetworkFromClusterMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure25::new, msg);
	}

	static final void handle_aroundBody24(VxlanNetworkPool self, APIDetachL2NetworkFromClusterMsg msg, JoinPoint jp) {
		// Endpoints match on the message's network as pool plus the cluster; no backend is called
		// here.
		self.dbf.remove(L2NetworkClusterRefVO.class, r -> r.l2NetworkUuid().equals(msg.l2NetworkUuid()) && r.clusterUuid().equals(msg.clusterUuid()));
		self.dbf.remove(VtepVO.class, v -> v.poolUuid().equals(msg.l2NetworkUuid()) && v.clusterUuid().equals(msg.clusterUuid()));
		self.answer(msg, new APIEvent(), null);
	}

	public void handle(APICreateVniRangeMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure27::new, msg);
	}

	static final void handle_aroundBody26(VxlanNetworkPool self, APICreateVniRangeMsg msg, JoinPoint jp) {
		APIEvent event = new APIEvent();
		// Bounds are stored as given and tied to this pool's uuid.
		event.setInventory(self.dbf.persist(new VniRangeVO(UUID.randomUUID().toString(), msg.name(), msg.startVni(), msg.endVni(), self.uuid)));
		self.answer(msg, event, null);
	}

	public void handle(APIAttachL2NetworkToClusterMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure29::new, msg);
	}

	static final void handle_aroundBody28(VxlanNetworkPool self, APIAttachL2NetworkToClusterMsg msg, JoinPoint jp) {
		// The link is stored before any host is touched, so it stays if realizing fails.
		self.dbf.persist(new L2NetworkClusterRefVO(msg.l2NetworkUuid(), msg.clusterUuid()));
		self.prepareL2NetworkOnHosts(msg.l2NetworkUuid(), self.hostsOf(msg.clusterUuid()), self.answerWhenDone(msg, new APIEvent()));
	}

	public void deleteL2Network(String l2NetworkUuid, boolean force, Completion completion) {
		ajc$around("deleteL2Network", VxlanNetworkPool$AjcClosure31::new, l2NetworkUuid, force, completion);
	}

	static final void deleteL2Network_aroundBody30(VxlanNetworkPool self, String l2NetworkUuid, boolean force, Completion completion, JoinPoint jp) {
		logger.debug(String.format("deleting L2VxlanNetworkPool[uuid:%s, force:%s]", l2NetworkUuid, force));
		// The given uuid selects the cluster links, while deleteHook clears the rows keyed by this
		// pool's uuid and answers through the completion.
		self.dbf.remove(L2NetworkClusterRefVO.class, r -> r.l2NetworkUuid().equals(l2NetworkUuid));
		self.deleteHook(completion);
	}

	public void handle(APIDeleteL2NetworkMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure33::new, msg);
	}

	static final void handle_aroundBody32(VxlanNetworkPool self, APIDeleteL2NetworkMsg msg, JoinPoint jp) {
		self.deleteL2Network(msg.uuid(), false, self.answerWhenDone(msg, new APIEvent()));
	}

	public void handle(APIDeleteVniRangeMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure35::new, msg);
	}

	static final void handle_aroundBody34(VxlanNetworkPool self, APIDeleteVniRangeMsg msg, JoinPoint jp) {
		self.dbf.remove(VniRangeVO.class, r -> r.uuid().equals(msg.uuid()));
		self.answer(msg, new APIEvent(), null);
	}

	public void handle(APIUpdateVniRangeMsg msg) {
		ajc$around("handle", VxlanNetworkPool$AjcClosure37::new, msg);
	}

	static final void handle_aroundBody36(VxlanNetworkPool self, APIUpdateVniRangeMsg msg, JoinPoint jp) {
		APIEvent event = new APIEvent();
		List<VniRangeVO> ranges = self.dbf.list(VniRangeVO.class, r -> r.uuid().equals(msg.uuid()));
		if (ranges.isEmpty()) {
			self.answer(msg, event, new ErrorCode("VXLAN.1002", "no VNI range " + msg.uuid()));
			return;
		}
		VniRangeVO range = ranges.get(0);
		// A rename replaces the row: the old one is removed by equality, and a copy with the same
		// uuid, bounds and network is persisted.
		self.dbf.remove(VniRangeVO.class, range::equals);
		event.setInventory(self.dbf.persist(new VniRangeVO(range.uuid(), msg.name(), range.startVni(), range.endVni(), range.l2NetworkUuid())));
		self.answer(msg, event, null);
	}

	public void prepareL2NetworkOnHosts(String l2NetworkUuid, List<HostInventory> hosts, Completion completion) {
		ajc$around("prepareL2NetworkOnHosts", VxlanNetworkPool$AjcClosure39::new, l2NetworkUuid, hosts, completion);
	}

	/**
	 * Recurses host by host. E.g. [h1, h2]: realize h1, success, recurse on [h2], realize h2,
	 * recurse on [], then completion.success(). The first failure goes to the caller, and
	 * l2NetworkUuid is only carried along.
	 */
	static final void prepareL2NetworkOnHosts_aroundBody38(VxlanNetworkPool self, String l2NetworkUuid, List<HostInventory> hosts, Completion completion, JoinPoint jp) {
		if (hosts.isEmpty()) {
			completion.success();
			return;
		}
		// If realizeNetwork's body throws, the advice fails this inner completion, whose fail
		// passes the error on to the caller.
		self.realizeNetwork(hosts.get(0).uuid(), hosts.get(0).hypervisorType(), new Completion(completion) {
			public void success() {
				self.prepareL2NetworkOnHosts(l2NetworkUuid, hosts.subList(1, hosts.size()), completion);
			}

			public void fail(ErrorCode errorCode) {
				completion.fail(errorCode);
			}
		});
	}

	public void realizeNetwork(String hostUuid, String hypervisorType, Completion completion) {
		ajc$around("realizeNetwork", VxlanNetworkPool$AjcClosure41::new, hostUuid, hypervisorType, completion);
	}

	static final void realizeNetwork_aroundBody40(VxlanNetworkPool self, String hostUuid, String hypervisorType, Completion completion, JoinPoint jp) {
		// The backend realizes this pool's uuid; a null result counts as success.
		ErrorCode error = self.onHost(hypervisorType, backend -> backend.realize(hostUuid, self.uuid));
		if (error == null) {
			completion.success();
		} else {
			completion.fail(error);
		}
	}

	private void lambda$0(PopulateRemoteVtepPeersMsg msg, List<String> ips, ErrorCodeList errors, HostInventory host, WhileCompletion whileCompletion) {
		ajc$around("lambda$0", VxlanNetworkPool$AjcClosure43::new, msg, ips, errors, host, whileCompletion);
	}

	static final void lambda$0_aroundBody42(VxlanNetworkPool self, PopulateRemoteVtepPeersMsg msg, List<String> ips, ErrorCodeList errors, HostInventory host, WhileCompletion whileCompletion, JoinPoint jp) {
		ErrorCode error = self.onHost(host.hypervisorType(), backend -> backend.addPeers(host.uuid(), self.uuid, ips));
		if (error != null) {
			// The list is shared across hosts, and done is called either way, so the next host
			// still runs.
			errors.getCauses().add(error);
		}
		whileCompletion.done();
	}

	private void lambda$1(PopulateVtepPeersMsg msg, List<VtepVO> vteps, HostInventory host, WhileCompletion whileCompletion) {
		ajc$around("lambda$1", VxlanNetworkPool$AjcClosure45::new, msg, vteps, host, whileCompletion);
	}

	static final void lambda$1_aroundBody44(VxlanNetworkPool self, PopulateVtepPeersMsg msg, List<VtepVO> vteps, HostInventory host, WhileCompletion whileCompletion, JoinPoint jp) {
		// The host's own endpoint is filtered out: endpoints 1.1 on h1 and 1.3 on h3 give h1 the
		// peers [1.3].
		List<String> peers = vteps.stream().filter(v -> !v.hostUuid().equals(host.uuid())).map(VtepVO::vtepIp).toList();
		ErrorCode error = self.onHost(host.hypervisorType(), backend -> backend.addPeers(host.uuid(), self.uuid, peers));
		if (error != null) {
			whileCompletion.addError(error);
		}
		whileCompletion.done();
	}

	private void lambda$2(APIDeleteVxlanPoolRemoteVtepMsg msg, List<String> ips, ErrorCodeList errors, HostInventory host, WhileCompletion whileCompletion) {
		ajc$around("lambda$2", VxlanNetworkPool$AjcClosure47::new, msg, ips, errors, host, whileCompletion);
	}

	static final void lambda$2_aroundBody46(VxlanNetworkPool self, APIDeleteVxlanPoolRemoteVtepMsg msg, List<String> ips, ErrorCodeList errors, HostInventory host, WhileCompletion whileCompletion, JoinPoint jp) {
		ErrorCode error = self.onHost(host.hypervisorType(), backend -> backend.deletePeers(host.uuid(), self.uuid, ips));
		if (error != null) {
			// As in lambda$0: record the error, then move on to the next host.
			errors.getCauses().add(error);
		}
		whileCompletion.done();
	}
}
