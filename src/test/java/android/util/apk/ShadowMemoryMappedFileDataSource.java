package android.util.apk;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.DigestException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The platform's APK signature check (v2/v3) reads the file through a memory map made with
 * Android's public DirectByteBuffer constructor, which the JVM's package-private class refuses:
 * the same bytes are read here through the file's channel and fed to the same digester.
 */
@Implements(className = "android.util.apk.MemoryMappedFileDataSource", isInAndroidSdk = false)
public class ShadowMemoryMappedFileDataSource {
    private FileDescriptor fd;
    private long filePosition;
    private long size;

    @Implementation
    protected void __constructor__(FileDescriptor fd, long position, long size) {
        this.fd = fd;
        this.filePosition = position;
        this.size = size;
    }

    @Implementation
    protected long size() {
        return size;
    }

    @Implementation
    protected void feedIntoDataDigester(DataDigester md, long offset, int size) throws IOException, DigestException {
        ByteBuffer buf = ByteBuffer.allocate(size);
        FileChannel channel = new FileInputStream(fd).getChannel();
        while (buf.hasRemaining()) {
            if (channel.read(buf, filePosition + offset + buf.position()) < 0) throw new EOFException();
        }
        buf.flip();
        md.consume(buf);
    }
}
