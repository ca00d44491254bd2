package errorcontext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExceptionContextFormatter implements ContextualMessage, Serializable {

  /** A list of {@link tuple.KeyValue}s
   * containing the label and
   * value of each context item.
   * It will be an empty list if there are no context items.
   */
  private final List<tuple.KeyValue<String, Object>> entries = new ArrayList<>();

  /**
   * {@inheritDoc}
   *
   * @param baseMessage a message which will be placed before the context messages.
   * @return a string consisting of
   * the base message followed by information from each context entry.
   */
  @Override
  public String formatMessage(final String baseMessage) {
    final StringBuilder msgBuffer = new StringBuilder(256);
    // A null base message is left out instead of printed as "null".
    if (baseMessage != null) {
      msgBuffer.append(baseMessage);
    }
    // With no entries, only the base message is returned, or "" when it is null.
    if (entries.isEmpty() == false) {
      // The newline separates the context block only from a non-empty base message.
      if (msgBuffer.length() > 0) {
        msgBuffer.append('\n');
      }
      msgBuffer.append("Exception Context:\n");

      int cntr = 0;

      for (final tuple.KeyValue<String, Object> entry : entries) {
        msgBuffer.append("\t[");
        // Entries are numbered from 1, giving lines like "\t[1:id=42]\n".
        msgBuffer.append(++cntr);
        msgBuffer.append(':');
        msgBuffer.append(entry.getKey());
        msgBuffer.append("=");
        final Object pair = entry.getValue();

        if (pair == null) {
          msgBuffer.append("null");
        } else {
          String valueStr;
          // A toString that throws is replaced by a description of the exception, so one bad value
          // cannot stop the whole message.
          try {
            valueStr = pair.toString();
          } catch (final Exception e) {
            valueStr = "Exception thrown on toString(): " + ExceptionText.describe(e);
          }

          msgBuffer.append(valueStr);
        }

        msgBuffer.append("]\n");
      }

      msgBuffer.append("---------------------------------");
    }
    return msgBuffer.toString();
  }
}
