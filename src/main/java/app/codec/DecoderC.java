/*
 * Supplies a BaseDecoder with constant lookup data and nothing else. The main rows, two alternate
 * rows, a four-entry range table and ChunkMode.i go to the superclass constructor. Both row arrays
 * are wrapped in CodeTables with the parameters 3, 7, 2 and 15. Edits to decoding for this variant
 * happen in these arrays.
 */
package app.codec;

import bd.ChunkMode;

/**
 * Table-based decoder model.
 */
public class DecoderC extends BaseDecoder
{
  /**
   * Thirty-two packed rows of eight cells. Cells take only the values 0 to 3, below the count 4
   * passed alongside. The array is static, so all instances share it.
   */
  private static int[] rowTable =
  {
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 0, 0),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 0, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 1, 1, 1, 1, 1, 1),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
    CodeTable.pack(0, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 3, 3, 3),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 3, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 0)
  };

  /**
   * Only two packed rows, the shortest alternate table among the decoders here.
   */
  private static int[] altRowTable =
  {
    CodeTable.pack(1, 0, 3, 1, 1, 1, 1, 1),
    CodeTable.pack(2, 2, 2, 2, 1, 1, 0, 0),
  };

  /**
   * Four entries, equal to the count 4 handed to the superclass with it.
   */
  private static int[] rangeTable =
  {
    0, 1, 2, 0
  };

  /**
   * Creates a new {@link DecoderC}.
   */
  public DecoderC()
  {
    super(new CodeTable(3, 7, 2, 15, rowTable), 4, new CodeTable(3, 7, 2, 15, altRowTable), rangeTable, ChunkMode.i);
  }
}
