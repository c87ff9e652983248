package unnamed;

public class ByteScrambler {
    // Scrambles data in place with a byte stream drawn from key, then rotates each byte by key % 8.
    public static void scramble(byte[] data, int key) {
        int seed = key;
        int shift = key & 7;
        for (int i = 0; i < data.length; i++) {
            seed = seed * 1103515245 + 12345;
            int b = (data[i] ^ (seed >>> 16)) & 0xFF;
            data[i] = (byte) ((b << shift) | (b >>> (8 - shift)));
        }
    }

    // The exact inverse of scramble for the same key.
    public static void unscramble(byte[] data, int key) {
        int seed = key;
        int shift = key & 7;
        for (int i = 0; i < data.length; i++) {
            seed = seed * 1103515245 + 12345;
            int b = data[i] & 0xFF;
            b = ((b >>> shift) | (b << (8 - shift))) & 0xFF;
            data[i] = (byte) (b ^ (seed >>> 16));
        }
    }
}
