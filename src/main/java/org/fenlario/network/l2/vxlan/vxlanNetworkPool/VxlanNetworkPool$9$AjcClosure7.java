/*
 * Around-advice closure for the outer failure layer: it takes the completion from proceed argument
 * 0 and the error code from state slot 1, then calls fail_aroundBody6, which enters the
 * single-call advice.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VxlanNetworkPool$9$AjcClosure7 extends AroundClosure {
	public VxlanNetworkPool$9$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool$9.fail_aroundBody6(((VxlanNetworkPool$9) (args[0])), ((ErrorCode) (state[1])));
		return null;
	}
}
