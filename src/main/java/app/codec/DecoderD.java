/*
 * Feeds a BaseDecoder a fixed set of tables, with no logic of its own. The main rows and six
 * alternate rows each become a CodeTable with the parameters 3, 7, 2 and 15. These go to the
 * superclass with the count 7, a seven-entry range table and ChunkMode.j. Changing this variant's
 * decoding means editing the arrays.
 */
package app.codec;

import bd.ChunkMode;

/**
 * Table-based decoder model.
 */
public class DecoderD extends BaseDecoder
{

  /**
   * Thirty-two rows of eight packed cells. Cell values run from 0 to 6, all under the count 7
   * given to the superclass. This is the widest spread of the four decoders. The array is static
   * and shared.
   */
  private static int[] rowTable =
  {
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 0, 0),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 0, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 6, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 3, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(5, 5, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 3, 1, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 0)
  };

  /**
   * Six packed rows, the longest alternate table of the decoders in this package.
   */
  private static int[] altRowTable =
  {
    CodeTable.pack(1, 1, 0, 3, 3, 3, 4, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 1, 0, 1),
    CodeTable.pack(0, 0, 0, 1, 1, 1, 1, 1),
    CodeTable.pack(5, 1, 1, 1, 0, 1, 0, 0),
    CodeTable.pack(0, 1, 0, 0, 0, 0, 0, 0),
  };

  /**
   * Seven entries, the same number as the count 7 passed next to it.
   */
  private static int[] rangeTable =
  {
    0, 0, 1, 2, 2, 2, 3
  };

  /**
   * Creates a new {@link DecoderD}.
   */
  public DecoderD()
  {
    // Builds fresh CodeTable wrappers over the shared static arrays on every construction.
    super(new CodeTable(3, 7, 2, 15, rowTable), 7, new CodeTable(3, 7, 2, 15, altRowTable), rangeTable, ChunkMode.j);
  }
}
