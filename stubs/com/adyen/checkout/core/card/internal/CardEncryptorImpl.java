// Stand-in for Adyen checkout-android's com.adyen.checkout.core.card.internal.CardEncryptorImpl (core-card,
// not served by the registry). It encrypts locally in the client-side-encryption layout: each field as
// JSON with its generation time, sealed with a fresh AES key (AES-GCM here) that is wrapped with the
// merchant's RSA key given as "exponentHex|modulusHex"; result "adyenan0_1_1$<key>$<iv+data>".
package com.adyen.checkout.core.card.internal;

import com.adyen.checkout.core.card.Card;
import com.adyen.checkout.core.card.EncryptedCard;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class CardEncryptorImpl {

    private static final String PREFIX = "adyenan0_1_1$";

    private final SecureRandom random = new SecureRandom();

    public Callable<EncryptedCard> encrypt(final Card card, final Date generationTime, final String publicKey) {
        return () -> {
            PublicKey key = parseKey(publicKey);
            String time = formatTime(generationTime);
            return new EncryptedCard(
                    seal(key, field("number", card.getNumber(), time)),
                    seal(key, field("expiryMonth", card.getExpiryMonth(), time)),
                    seal(key, field("expiryYear", card.getExpiryYear(), time)),
                    seal(key, field("cvc", card.getSecurityCode(), time)));
        };
    }

    private static PublicKey parseKey(String publicKey) throws Exception {
        if (publicKey == null || !publicKey.contains("|")) {
            throw new IllegalArgumentException("Invalid public key");
        }
        String[] parts = publicKey.split("\\|");
        RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(parts[1], 16), new BigInteger(parts[0], 16));
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    private static String formatTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String field(String name, Object value, String time) {
        String text = value == null ? "null" : "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        return "{\"" + name + "\":" + text + ",\"generationtime\":\"" + time + "\"}";
    }

    private String seal(PublicKey key, String json) throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey aesKey = generator.generateKey();
        byte[] iv = new byte[12];
        random.nextBytes(iv);

        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
        byte[] data = aes.doFinal(json.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = new byte[iv.length + data.length];
        System.arraycopy(iv, 0, sealed, 0, iv.length);
        System.arraycopy(data, 0, sealed, iv.length, data.length);

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, key);
        byte[] wrappedKey = rsa.doFinal(aesKey.getEncoded());

        Base64.Encoder encoder = Base64.getEncoder();
        return PREFIX + encoder.encodeToString(wrappedKey) + "$" + encoder.encodeToString(sealed);
    }
}
