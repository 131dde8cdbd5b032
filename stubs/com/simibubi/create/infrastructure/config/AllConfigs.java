// Stand-in for Create (stubs/).
package com.simibubi.create.infrastructure.config;

import java.util.function.Supplier;

public class AllConfigs {
	public final Kinetics kinetics = new Kinetics();

	public static AllConfigs server() { return new AllConfigs(); }

	public static class Kinetics {
		/**
		 * Fixed; Create's is configurable.
		 */
		public final Supplier<Integer> maxRotationSpeed = () -> 256;
	}
}
