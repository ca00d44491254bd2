package com.valriza.ielts.data.room;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Helper for the SQLCipher database file: tells whether the file is missing, plain or encrypted,
 * and converts a plain file into an encrypted one.
 */
public final class SQLCipherUtils {

    public enum State {
        DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED
    }

    // Every plain SQLite file starts with this 16-byte header; an encrypted file does not.
    private static final byte[] PLAIN_HEADER = "SQLite format 3\u0000".getBytes(StandardCharsets.US_ASCII);

    private SQLCipherUtils() {
    }

    /**
     * Loads the SQLCipher native library first, so an UnsatisfiedLinkError reaches the caller when
     * it cannot be loaded.
     */
    public static State getDatabaseState(Context context, String dbName) {
        SQLiteDatabase.loadLibs(context);

        File dbFile = context.getDatabasePath(dbName);
        if (!dbFile.exists()) {
            return State.DOES_NOT_EXIST;
        }

        byte[] header = new byte[PLAIN_HEADER.length];
        try (FileInputStream in = new FileInputStream(dbFile)) {
            int read = in.read(header);
            if (read == header.length && Arrays.equals(header, PLAIN_HEADER)) {
                return State.UNENCRYPTED;
            }
        } catch (IOException e) {
            return State.ENCRYPTED;
        }
        return State.ENCRYPTED;
    }

    /**
     * Replaces the plain database file with an encrypted copy keyed with the passphrase; the
     * schema version is carried over.
     */
    public static void encrypt(Context context, String dbName, byte[] passphrase) throws IOException {
        SQLiteDatabase.loadLibs(context);

        File originalFile = context.getDatabasePath(dbName);
        if (!originalFile.exists()) {
            throw new FileNotFoundException(originalFile.getAbsolutePath() + " not found");
        }

        SQLiteDatabase plainDb = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE);
        int version = plainDb.getVersion();
        plainDb.close();

        File encryptedFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
        SQLiteDatabase encryptedDb = SQLiteDatabase.openDatabase(encryptedFile.getAbsolutePath(), passphrase, null, SQLiteDatabase.OPEN_READWRITE, null, null);
        SQLiteStatement attach = encryptedDb.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''");
        attach.bindString(1, originalFile.getAbsolutePath());
        attach.execute();
        encryptedDb.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')");
        encryptedDb.rawExecSQL("DETACH DATABASE plaintext");
        encryptedDb.setVersion(version);
        attach.close();
        encryptedDb.close();

        if (!originalFile.delete() || !encryptedFile.renameTo(originalFile)) {
            throw new IOException("could not replace " + originalFile.getAbsolutePath());
        }
    }
}
