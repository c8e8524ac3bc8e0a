/*
 * Around-advice closure through which the async-backup advice proceeds into success_aroundBody2,
 * which then wraps the final success body in the single-call advice.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.runtime.internal.AroundClosure;

public class VxlanNetworkPool$9$AjcClosure3 extends AroundClosure {
	public VxlanNetworkPool$9$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool$9.success_aroundBody2(((VxlanNetworkPool$9) (args[0])));
		return null;
	}
}
