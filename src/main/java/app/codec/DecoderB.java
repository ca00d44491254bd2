/*
 * Sets up a BaseDecoder from fixed tables only. Two CodeTables with the shape parameters 3, 7, 2
 * and 15 wrap the main and alternate rows. They reach the superclass together with the count 6, a
 * six-entry range table and ChunkMode.h. All decoding behaviour comes from the superclass acting
 * on this data.
 */
package app.codec;

import bd.ChunkMode;

/**
 * Table-based decoder model.
 */
public class DecoderB extends BaseDecoder
{

  /**
   * Thirty-two rows of eight packed cells. Every cell is between 0 and 5, so none reaches the
   * count 6 given to the superclass. The array is static and shared by every DecoderB.
   */
  private static int[] rowTable =
  {
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 5, 5),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 5, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(5, 5, 5, 5, 5, 5, 5, 5),
    CodeTable.pack(5, 5, 5, 5, 5, 5, 1, 3),
    CodeTable.pack(5, 5, 5, 5, 5, 5, 5, 5),
    CodeTable.pack(5, 5, 5, 5, 5, 5, 5, 5),
    CodeTable.pack(5, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 5)
  };

  /**
   * Five packed rows, a longer alternate table than DecoderA's three. It is wrapped in a CodeTable
   * with the same parameters as the main one.
   */
  private static int[] altRowTable =
  {
    CodeTable.pack(3, 4, 3, 5, 0, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 0, 1, 0, 1, 1, 1),
    CodeTable.pack(1, 1, 0, 1, 1, 1, 3, 1),
    CodeTable.pack(3, 1, 1, 1, 0, 0, 0, 0),
  };

  /**
   * Six entries, matching the count 6 passed right before the alternate table.
   */
  private static int[] rangeTable =
  {
    2, 2, 2, 3, 1, 0
  };

  /**
   * Creates a new {@link DecoderB}.
   */
  public DecoderB()
  {
    super(new CodeTable(3, 7, 2, 15, rowTable), 6, new CodeTable(3, 7, 2, 15, altRowTable), rangeTable, ChunkMode.h);
  }
}
