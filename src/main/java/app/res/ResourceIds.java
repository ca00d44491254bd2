/*
 * Holds two public static int arrays, cardAttrIds and cardStyleIds, each shared as a single array
 * instance by all readers.
 */
package app.res;

public final class ResourceIds {
	public static final int[] cardAttrIds = { 2130968681, 2130968921, 2130969162, 2130969357, 2130969363,
			2130969423, 2130969460, 2130969461, 2130969462, 2130969598, 2130969616, 2130969635
	};

	public static final int[] cardStyleIds = { 2130969009, 2130969311, 2130969312, 2130969359, 2130969590 };
}
