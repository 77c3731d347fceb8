package deviantart.model;

public final class DeviantArtListCompanion {
    /**
     * Builds a new serializer on every call, since each one depends on typeSerial0.
     */
    public final <T> rl.b_2 serializer(rl.b_2 typeSerial0) {
        og.c_2.w(typeSerial0, "typeSerial0");
        return new DeviantArtListSerializer(typeSerial0);
    }
}
