/*
 * Value encoder that writes its object through the context as a String when kind is 0 and as a
 * boolean for every other kind.
 */
package json.encode;

import java.io.IOException;

import descriptor.ValueEncoder;
import descriptor.ValueEncoderContext;

public final class ScalarEncoder implements ValueEncoder {

  public final int kind;

  public ScalarEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public void encode(Object o, Object ctx) throws IOException {
    switch (kind) {
      case 0: ((ValueEncoderContext) ctx).add((String) o); break;
      default: ((ValueEncoderContext) ctx).add((boolean) o); break;
    }
  }

}
