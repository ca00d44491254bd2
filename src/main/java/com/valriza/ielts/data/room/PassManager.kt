/*
 * Stores a fixed passphrase in a file encrypted under an RSA key pair kept in the Android
 * Keystore, then decrypts that file and returns the text. Both private routines follow the same
 * path: load the keystore, create a 2048-bit key pair under alias "key3" if it is missing, encrypt
 * the passphrase with the public key into <filesDir>/keep_yer_secrets_here, and read it back
 * through the private key. They share that alias and that file, so whichever runs first creates
 * the key and every later call reuses it and overwrites the file. The public getPassPhrase skips
 * the keystore and file and returns the literal's UTF-8 bytes directly.
 */
package com.valriza.ielts.data.room

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal
import logging.Logger

/**
 * Holds no state between calls; each routine reloads the keystore and rebuilds its ciphers every
 * time it runs.
 */
class PassManager {

    private val TAG = "DBTag"

    /**
     * Returns the decrypted passphrase as a String, or an empty string when one of the caught
     * exception types is thrown.
     */
    @RequiresApi(23)
    private fun getDbPassOverBegin23(context: Context):String {
        try {

            val aliasKey = "key3"

            // 1. create a key
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore must be loaded before it can be queried; it takes null because it
            // needs no stream or password.
            keyStore.load(null)
            keyStore.size()

            // A key pair is generated only when the alias is absent, so an existing key is reused
            // and its validity dates are left unchanged.
            if (!keyStore.containsAlias(aliasKey)) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The validity window runs from now until one year later.
                end.add(Calendar.YEAR, 1)
                val kpg: KeyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")


                // The key may both encrypt and decrypt, and only PKCS#1 padding is allowed, which
                // matches the "RSA/ECB/PKCS1Padding" ciphers created below.
                kpg.initialize(KeyGenParameterSpec.Builder(aliasKey,KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT).apply {
                                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                    setKeySize(2048)
                                    setKeyValidityStart(start.time)
                                    setKeyValidityEnd(end.time)
                                    setCertificateSubject(X500Principal("CN=test"))
                                    setCertificateSerialNumber(BigInteger.ONE)
                                }.build()
                        )
                // The generated pair is stored in the keystore under the alias, so the return
                // value is not needed and the pair is read back through getEntry.
                kpg.generateKeyPair()
            }

            keyStore.size()

            // The public key is taken from the entry's certificate, because the keystore entry
            // exposes the pair only as a private key plus certificate.
            val privateKeyEntry = keyStore.getEntry(aliasKey,null) as KeyStore.PrivateKeyEntry
            val privateKey = privateKeyEntry.privateKey
            val publicKey = privateKeyEntry.certificate.publicKey

            // 2. encrypt pass phrase(protect it)
            // what you provide
            val passPhrase = charArrayOf('c', 'h', 'a', 'n', 'g', 'e', 'm', 'e')

            // The data dir is where notably shared_prefs lives; the files dir is a subdirectory of that.
            val dataDir = context.applicationInfo.dataDir

            // <filesDir>/keep_yer_secrets_here
            val encryptedTextFile = context.filesDir.getAbsolutePath() + File.separator + "keep_yer_secrets_here"

            // 3. RSA algorithm
            val inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
            // The public key encrypts and the private key decrypts, so the file can be turned back
            // into text only through the keystore-held private key.
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey)

            val outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
            outCipher.init(Cipher.DECRYPT_MODE, privateKey)

            // Each call truncates and rewrites the file at this path.
            val cipherOutputStream = CipherOutputStream(FileOutputStream(encryptedTextFile),inCipher)

            // write to encryptedDataFile
            cipherOutputStream.write(String(passPhrase).toByteArray(StandardCharsets.UTF_8))
            // Closing the stream runs the cipher's final step, which writes the single RSA block;
            // for 2048-bit keys the file holds 256 bytes, and the read below depends on that block
            // having been written first.
            cipherOutputStream.close()

            // decryption
            val cipherInputStream = CipherInputStream(FileInputStream(encryptedTextFile),outCipher)
            // With PKCS#1 padding a 2048-bit key decrypts to at most 245 bytes, so 1000 bytes
            // covers one block; "changeme" yields 8.
            val tempBuffer = ByteArray(1000)
            var b: Int
            var bCounter = 0

            // read decrypted bytes until the end of the stream
            while (cipherInputStream.read().also{b = it} != -1){
                tempBuffer[bCounter] = b.toByte()
                bCounter++
            }

            // Only the first bCounter bytes are decoded, so unused buffer space is not part of the
            // result.
            return String(tempBuffer,0,bCounter,StandardCharsets.UTF_8)

        } catch (ee: NoSuchAlgorithmException) {
            ee.printStackTrace()
        } catch (ee: UnsupportedOperationException) {
            ee.printStackTrace()
        } catch (ee: InvalidKeyException) {
            ee.printStackTrace()
        } catch (ee: NoSuchPaddingException) {
            ee.printStackTrace()
        } catch (ee: UnrecoverableEntryException) {
            ee.printStackTrace()
        } catch (ee: NoSuchProviderException) {
            ee.printStackTrace()
        } catch (ee: KeyStoreException) {
            ee.printStackTrace()
        } catch (ee: CertificateException) {
            ee.printStackTrace()
        } catch (ee: IOException) {
            ee.printStackTrace()
        } catch (ee: InvalidAlgorithmParameterException) {
            ee.printStackTrace()
        }
        // Reached only after one of the caught exceptions.
        return ""

    }

    /**
     * Creates a fresh RSA/PKCS#1 cipher whose provider depends on the SDK level, AndroidOpenSSL
     * below 23 and AndroidKeyStoreBCWorkaround from 23 on.
     */
    private fun getCipher(): Cipher{
        try{
            return if(Build.VERSION.SDK_INT < 23){
                Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
            }else{
                Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
            }
        }catch (e:Exception){
            // Any failure is rethrown as a RuntimeException; that type is not in the catch list of
            // getDbPassSdkUnder23, so it reaches that method's caller.
            throw RuntimeException("getCipher: Failed to get an instance of Cipher",e)
        }
    }

    /**
     * Follows the same create, encrypt, write and decrypt path but builds the key with the legacy
     * KeyPairGeneratorSpec and returns raw bytes.
     */
    private fun getDbPassSdkUnder23(context: Context): ByteArray {
        // Starts empty so that any caught failure returns a zero-length array.
        var dbPass = byteArrayOf()
        try{
            val key3 = "key3"

            // 1. create a key
            // get a key store
            val keyStore:KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // load()'s param: KeyStore.LoadStoreParameter? and you can pass null
            keyStore.load(null)
            keyStore.size()

            // generate the RSA key pair under this alias if it does not exist yet
            if(!keyStore.containsAlias(key3)){
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR,1)
                // Both branches build the same spec, so the key parameters are the same at every
                // SDK level.
                val kpgBuilder:KeyPairGeneratorSpec = if(Build.VERSION.SDK_INT >= 23){
                    KeyPairGeneratorSpec.Builder(context)
                        .setAlias(key3)
                        .setKeyType("RSA")
                        .setKeySize(2048)
                        .setSubject(X500Principal("CN=test"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time).build()
                } else{
                    KeyPairGeneratorSpec.Builder(context)
                        .setAlias(key3)
                        .setKeyType("RSA")
                        .setKeySize(2048)
                        .setSubject(X500Principal("CN=test"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time).build()
                }
                // The spec carries the alias, type, size and dates, so the generator is given only
                // the algorithm and the keystore provider.
                val kpg: KeyPairGenerator = KeyPairGenerator.getInstance("RSA","AndroidKeyStore")
                kpg.initialize(kpgBuilder)
                kpg.generateKeyPair()
            }

            keyStore.size()

            // SDK 28 and above reads the certificate and key directly, below 28 through the entry
            val publicKey: PublicKey = if(Build.VERSION.SDK_INT >= 28){
                // From SDK 28 the public key comes from getCertificate and the private key from
                // getKey; below 28 both come from the PrivateKeyEntry.
                keyStore.getCertificate(key3).publicKey
            } else {
                (keyStore.getEntry("key3",null) as KeyStore.PrivateKeyEntry).certificate.publicKey
            }
            val privateKey: PrivateKey = if(Build.VERSION.SDK_INT >= 28){
                keyStore.getKey(key3,null) as PrivateKey
            } else {
                (keyStore.getEntry("key3",null) as KeyStore.PrivateKeyEntry).privateKey
            }

            // 2. Public Key: Encryption (Write)
            // private key: Decryption (Read)
            val passPhrase = charArrayOf('c', 'h', 'a', 'n', 'g', 'e', 'm', 'e')

            // The data dir is where notably shared_prefs lives; the files dir is a subdirectory of that.
            val dataDir = context.applicationInfo.dataDir

            val filesDirPath = context.filesDir.absolutePath

            // <filesDir>/keep_yer_secrets_here
            val encryptedTextFile = filesDirPath+File.separator+"keep_yer_secrets_here"

            // 3. RSA algorithm
            val inCipher = getCipher()
            // Each cipher comes from its own getCipher call, so the encrypting and decrypting
            // instances hold no shared state.
            inCipher.init(Cipher.ENCRYPT_MODE,publicKey)

            val outCipher = getCipher()
            outCipher.init(Cipher.DECRYPT_MODE,privateKey)

            // The file is overwritten, as in the API 23 routine, so both routines leave the same
            // path holding the latest ciphertext.
            val cipherOutputStream = CipherOutputStream(FileOutputStream(encryptedTextFile),inCipher)

            // write to encryptedDataFile
            cipherOutputStream.write(String(passPhrase).toByteArray(Charset.forName("UTF-8")))
            // Closing runs the final encryption step and flushes the ciphertext before the file is
            // opened for reading.
            cipherOutputStream.close()

            // decryption
            val cipherInputStream = CipherInputStream(FileInputStream(encryptedTextFile),outCipher)
            val tempBuffer = ByteArray(1000)
            var b: Int
            var bCounter = 0

            // read decrypted bytes until the end of the stream
            while (cipherInputStream.read().also{b = it} !=-1){
                tempBuffer[bCounter] = b.toByte()
                bCounter++
            }

            // Copies just the decrypted bytes, so "changeme" gives an 8-byte array rather than the
            // whole 1000-byte buffer.
            dbPass = tempBuffer.copyOfRange(0,bCounter)

        }catch (expected: NoSuchAlgorithmException){
            // Each caught exception type is handled the same way: its stack trace text goes to
            // Logger.log and dbPass stays empty.
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: NoSuchProviderException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: InvalidAlgorithmParameterException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: KeyStoreException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: CertificateException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: IOException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: UnrecoverableEntryException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: NoSuchPaddingException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: InvalidKeyException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: BadPaddingException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: IllegalBlockSizeException){
            Logger.log(Log.getStackTraceString(expected))
        }catch (expected: UnsupportedOperationException){
            Logger.log(Log.getStackTraceString(expected))
        }

        // Holds either the decrypted bytes or the empty array set at the start.
        return dbPass
    }

    /**
     * Returns the UTF-8 bytes of the same literal the other routines encrypt, giving 8 bytes,
     * without loading the keystore or touching the file.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getPassPhrase(context: Context):ByteArray {
        return String(charArrayOf('c', 'h', 'a', 'n', 'g', 'e', 'm', 'e')).toByteArray(StandardCharsets.UTF_8)
    }

}
