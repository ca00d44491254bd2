/*
 * Configures a BaseDecoder entirely from constant data. The main and alternate row arrays are each
 * wrapped in a CodeTable built with the same parameters 3, 7, 2 and 15. They are passed to the
 * superclass with the count 5, a five-entry range table and ChunkMode.g. The class adds no
 * behaviour, so changing how it decodes means changing these arrays.
 */
package app.codec;

import bd.ChunkMode;

/**
 * Table-based decoder model.
 */
public class DecoderA extends BaseDecoder
{

  /**
   * Thirty-two rows, each packed from eight cells by CodeTable.pack. Every cell lies between 0 and
   * 4, below the count 5 passed to the superclass. The static array is shared by all instances.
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
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
    CodeTable.pack(2, 2, 2, 2, 2, 2, 2, 1),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 4, 4, 4, 4, 4, 4, 4),
    CodeTable.pack(4, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 3),
    CodeTable.pack(3, 3, 3, 3, 3, 3, 3, 0)
  };

  /**
   * Three packed rows. They are read through their own CodeTable, which uses the same shape
   * parameters as the main table.
   */
  private static int[] altRowTable =
  {
    CodeTable.pack(1, 0, 0, 3, 1, 1, 1, 1),
    CodeTable.pack(1, 1, 2, 2, 2, 2, 2, 1),
    CodeTable.pack(1, 0, 0, 0, 0, 0, 0, 0),
  };

  /**
   * Five entries, the same number as the count 5 passed beside this table in the constructor.
   */
  private static int[] rangeTable =
  {
    0, 1, 1, 2, 0
  };

  /**
   * Creates a new {@link DecoderA}.
   */
  public DecoderA()
  {
    // Each construction builds two new CodeTable objects over the shared static arrays.
    super(new CodeTable(3, 7, 2, 15, rowTable), 5, new CodeTable(3, 7, 2, 15, altRowTable), rangeTable, ChunkMode.g);
  }
}
