// Stand-in for Create (stubs/).
package com.simibubi.create;

public class AllPartialModels {
	public static final String SHAFT_HALF = "shaft_half";
}
