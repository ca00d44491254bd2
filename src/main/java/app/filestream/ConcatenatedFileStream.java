/*
 * Reads a sequence of files as one continuous byte stream. The constructor opens the first file
 * through advance(), and both read methods call advance() whenever the current file runs out. As a
 * result only one file is open at a time, and a null currentStream means every file has been
 * consumed. close() releases the open file; files not yet reached are never opened.
 */
package app.filestream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileStream extends InputStream {

    private final Enumeration<File> files;

    private InputStream currentStream;

    public ConcatenatedFileStream(Enumeration<File> files) throws IOException {
        this.files = files;
        // Opening the first file here means a missing first file throws from the constructor. An
        // empty enumeration leaves the stream already at its end.
        advance();
    }

    // Closes the current file and opens the next one, or leaves no stream when the files are exhausted.
    final void advance() throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
        }
        this.currentStream = this.files.hasMoreElements()
                ? new FileInputStream(this.files.nextElement())
                : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
            this.currentStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        int result;
        while (true) {
            InputStream inputStream = this.currentStream;
            if (inputStream == null) {
                return -1;
            }
            result = inputStream.read();
            // An empty file returns -1 at once, so the loop moves on until some file gives a byte
            // or no files remain.
            if (result == -1) {
                advance();
            } else {
                break;
            }
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int innerRead = -1;
        if (this.currentStream == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return 0;
        } else {
            do {
                InputStream inputStream = this.currentStream;
                int read = inputStream.read(buffer, offset, length);
                // A result of 0 or -1 both advance to the next file. A single call never spans two
                // files, so it may return fewer bytes than length even when later files still hold
                // data.
                if (read > 0) {
                    return read;
                }
                advance();
            } while (this.currentStream != null);
        }
        return innerRead;
    }
}
