package app.codec;

/**
 * Steps through the states of a {@link BaseDecoder} one byte at a time.
 */
public class DecoderState
{
  protected BaseDecoder table;
  protected int state;
  protected int value;
  protected int count;

  public DecoderState(BaseDecoder decoder)
  {
    table = decoder;
    state = 0;
  }

  public String getName()
  {
    return(table.c());
  }

  public int getValue()
  {
    return(value);
  }

  /**
   * value and count are reset only when a step starts from state 0, so they describe the run since
   * then.
   */
  public int decode(byte nibble)
  {
    int next = table.b(nibble);

    if (state == 0)
    {
      count = 0;
      value = table.a(next);
    }

    state = table.d(next, state);
    count++;
    return(state);
  }

  public void reset()
  {
    state = 0;
  }
}
