package app.io;

import java.io.IOException;

/**
 * Writer for values.
 *
 */
public interface ValueWriter
{

  /**
   * Writes an object value.
   *
   * @param context the write context
   * @param value the object value
   *
   * @return the corresponding value writer
   *
   * @throws IOException if there is an error writing to the output
   */
  public ValueWriter writeObject(WriteContext context, Object value)
    throws IOException;

  /**
   * Writes a long value.
   *
   * @param context the write context
   * @param value the long value
   *
   * @return the corresponding value writer
   *
   * @throws IOException if there is an error writing to the output
   */
  public ValueWriter writeLong(WriteContext context, long value)
    throws IOException;

  /**
   * Writes an int value.
   *
   * @param context the write context
   * @param value the int value
   *
   * @return the corresponding value writer
   *
   * @throws IOException if there is an error writing to the output
   */
  public ValueWriter writeInt(WriteContext context, int value)
    throws IOException;

  /**
   * Writes a boolean value.
   *
   * @param context the write context
   * @param value the boolean value
   *
   * @return the corresponding value writer
   *
   * @throws IOException if there is an error writing to the output
   */
  public ValueWriter writeBoolean(WriteContext context, boolean value)
    throws IOException;

}
