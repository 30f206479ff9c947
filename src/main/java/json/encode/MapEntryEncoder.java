package json.encode;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import descriptor.EncodingException;
import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;

import proto.ProtobufDataEncoderContext;

/**
 * An ObjectEncoder whose behaviour depends on {@code kind}: kind 1 writes a Map.Entry as its key and
 * value fields, any other kind fails because no encoder is registered for the type.
 */
public final class MapEntryEncoder implements ObjectEncoder {
  public final int kind;

  public MapEntryEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object mapEntry, Object context) throws IOException {
    // Only kind 1 encodes anything; kind 0 and every other value throw EncodingException naming
    // the runtime class of the object.
    switch (kind) {
      case 0:
        throw new EncodingException("Couldn't find encoder for type " + mapEntry.getClass().getCanonicalName());
      case 1:
        Map.Entry entry = (Map.Entry) mapEntry;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        Charset charset = ProtobufDataEncoderContext.UTF_8;
        // The key is written before the value, as two named fields of the object the caller has
        // already opened.
        ctx.add(ProtobufDataEncoderContext.MAP_KEY_DESC, entry.getKey());
        ctx.add(ProtobufDataEncoderContext.MAP_VALUE_DESC, entry.getValue());
        return;
      default:
        throw new EncodingException("Couldn't find encoder for type " + mapEntry.getClass().getCanonicalName());
    }
  }
}
