package com.wellano.tools.cryption

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES encoding of the server's reply messages: Base64 text of AES/CBC/PKCS5Padding cipher
 * bytes. The key's UTF-8 bytes are zero-padded to the next AES key size (16, 24 or 32 bytes), the
 * IV's to 16 bytes.
 */
object EncryptionDecryption {

    /** The plain bytes of [data], or null when it is not Base64 or does not decrypt with key and IV. */
    fun decrypt(data: String, key: String, iv: String): ByteArray? = try {
        val keyBytes = key.toByteArray()
        val keySize = listOf(16, 24, 32).firstOrNull { it >= keyBytes.size } ?: 32
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(keyBytes.copyOf(keySize), "AES"),
            IvParameterSpec(iv.toByteArray().copyOf(16))
        )
        cipher.doFinal(Base64.getDecoder().decode(data.trim()))
    } catch (e: Exception) {
        null
    }
}
