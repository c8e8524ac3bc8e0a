/*
 * Around-advice closure for the innermost failure step of VxlanNetworkPool$9: the completion comes
 * from proceed argument 0 and the error code from slot 1 of the state array set by the
 * constructor, and both go to fail_aroundBody4, which records the error on the event and publishes
 * it.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VxlanNetworkPool$9$AjcClosure5 extends AroundClosure {
	public VxlanNetworkPool$9$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool$9.fail_aroundBody4(((VxlanNetworkPool$9) (args[0])), ((ErrorCode) (state[1])));
		return null;
	}
}
