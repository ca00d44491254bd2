package app.io;

import java.io.IOException;

/**
 * Writer for text.
 *
 */
public interface TextWriter
{

  /**
   * Writes a String value.
   *
   * @param value the String value
   *
   * @return the corresponding value writer
   *
   * @throws IOException if there is an error writing to the output
   */
  public TextWriter writeString(String value)
    throws IOException;

  /**
   * Writes a flag value.
   *
   * @param value the flag value
   *
   * @return the corresponding value writer
   *
   * @throws IOException if there is an error writing to the output
   */
  public TextWriter writeFlag(boolean value)
    throws IOException;

}
