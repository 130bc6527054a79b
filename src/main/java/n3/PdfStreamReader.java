/*
 * Reads little-endian integers, bytes and colors from an InputStream. bytesRead counts how many
 * bytes each call asks for.
 */
package n3;

import com.itextpdf.text.b0_2;
import com.itextpdf.text.b_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * 字节流读取器
 */
public class PdfStreamReader {

    public InputStream stream;
    public int bytesRead;

    public PdfStreamReader(InputStream stream) {
        this.stream = stream;
    }

    public int readByte() throws IOException {
        // The counter grows before the read, so it counts requested bytes even after the stream
        // has ended.
        this.bytesRead++;
        return this.stream.read() & 0xFF;
    }

    // 小端序读取 4 字节
    public int readInt() throws IOException {
        this.bytesRead += 4;
        int b1 = this.stream.read();
        // When the first byte is already past the end, the result is 0, yet bytesRead has still
        // advanced by 4.
        if (b1 < 0) {
            return 0;
        }
        return (b1 + (this.stream.read() << 8)) + (this.stream.read() << 16) + (this.stream.read() << 24);
    }

    public int readShort() throws IOException {
        int u = readUnsignedShort();
        // Maps the unsigned value to signed 16 bits: 0xFFFE, that is 65534, becomes -2.
        return u > Short.MAX_VALUE ? u - 65536 : u;
    }

    // 小端序读取 2 字节
    public int readUnsignedShort() throws IOException {
        this.bytesRead += 2;
        int b1 = this.stream.read();
        if (b1 < 0) {
            return 0;
        }
        return (b1 + (this.stream.read() << 8)) & 0xFFFF;
    }

    public b_2 readColor() throws IOException {
        int red = readByte();
        int green = readByte();
        int blue = readByte();
        // The fourth byte is consumed and discarded; alpha is always 255.
        readByte();
        return new b_2(red, green, blue, 255);
    }

    public void skip(int amount) throws IOException {
        this.bytesRead += amount;
        b0_2.g(this.stream, amount);
    }
}
