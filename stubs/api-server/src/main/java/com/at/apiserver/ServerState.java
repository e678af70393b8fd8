/*
 * Stand-in for the app's backend, which cannot be had: the state the stand-in API server's areas
 * share.
 */
package com.at.apiserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/** The users, their tokens (as sent in the Authorization header) and the stored files. */
public final class ServerState {

    /** A stored file, served at {@code /files/<name>}. */
    public static final class StoredFile {
        public final String type;
        public final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Every user, as the JSON object of the mine area's UserInfo; "id" is a numeric string. */
    public final List<Map<String, Object>> users = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    /** Adds a user with the next id and returns it. */
    public synchronized Map<String, Object> addUser(Map<String, Object> user) {
        user.put("id", String.valueOf(100001 + users.size()));
        users.add(user);
        return user;
    }

    /** Signs the user in: a LoginInfo object {userInfo, token, tokenRefresh}. */
    public Map<String, Object> signIn(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return ApiServer.obj("userInfo", user, "token", token,
                "tokenRefresh", UUID.randomUUID().toString().replace("-", ""));
    }

    public void signOut(String token) {
        if (token != null) tokens.remove(token);
    }

    /** The user of this token, or null. */
    public Map<String, Object> user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Stores a file under this name (no slashes) and returns its path from the site root. */
    public String putFile(String name, String type, byte[] bytes) {
        files.put(name, new StoredFile(type, bytes));
        return "files/" + name;
    }

    public StoredFile file(String name) {
        return files.get(name);
    }

    /** A PNG of one solid colour, for placeholder images. */
    public static byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
