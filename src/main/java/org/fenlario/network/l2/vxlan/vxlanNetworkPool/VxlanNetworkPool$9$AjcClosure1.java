/*
 * Around-advice closure through which an aspect proceeds into the innermost success body of
 * VxlanNetworkPool$9, taking that completion from the first proceed argument.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.runtime.internal.AroundClosure;

public class VxlanNetworkPool$9$AjcClosure1 extends AroundClosure {
	public VxlanNetworkPool$9$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool$9.success_aroundBody0(((VxlanNetworkPool$9) (args[0])));
		return null;
	}
}
