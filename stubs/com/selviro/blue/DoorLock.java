// Stand-in for the door locks (the devices at the far end of the BLE link) that the stand-in of the
// maker's BLE library (com.selviro.blue) scans, connects to and writes to.
//
// Setting: the locks in range come from the Java system property gcs.locks, entries separated by
// ';', each with the fields
//     MAC,name,passKey,deadbolt,battery
// MAC like AA:BB:CC:DD:01:01 (any case); name as the lock advertises it (the app scans for "GCS");
// passKey the lock's pairing key (digits, one byte per digit in the pair frame); deadbolt Y or N
// (locked from inside); battery the battery voltage in mV as the battery reply carries it. The lock
// holds one key: the backend's previous key (prePassKey) pairs only where it is this key.
// Unset, the locks are DEFAULT_LOCKS:
//     AA:BB:CC:DD:01:01,GCS-0101,123456,N,5800;AA:BB:CC:DD:01:02,GCS-0102,654321,Y,4900
//
// Frames either way: head, length (bytes after the first two), command, payload, then the sum of
// length, command and payload bytes, low byte then high byte. The app sends head EA; the lock
// answers head EB with the same command and a status byte as payload: 00 ok, 01 fail, 03 deadbolted.
// The battery reply carries the voltage instead: EB 05 05 lo hi sumLo sumHi.
//   01 pair, one byte per key digit: ok only with the lock's key; a pairing lasts the connection.
//   02 open, 01 guest / 02 admin: fail unless paired; the guest open answers 03 while deadbolted.
//   05 battery: the voltage.
// Any other command, or a frame with a wrong head, length or sum, answers fail.
package com.selviro.blue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class DoorLock {
    static final String DEFAULT_LOCKS =
            "AA:BB:CC:DD:01:01,GCS-0101,123456,N,5800;AA:BB:CC:DD:01:02,GCS-0102,654321,Y,4900";
    /** Time the lock takes to answer a frame, and to turn the bolt when opening. */
    private static final long ANSWER_MS = 20;
    private static final long OPEN_MS = 300;

    private static final byte OK = 0;
    private static final byte FAIL = 1;
    private static final byte DEADBOLTED = 3;

    final String mac;
    final String name;
    private final String passKey;
    private final boolean deadbolt;
    private final int battery;
    private boolean paired;

    private DoorLock(String[] fields) {
        mac = fields[0].trim().toUpperCase();
        name = fields[1].trim();
        passKey = fields[2].trim();
        deadbolt = "Y".equalsIgnoreCase(fields[3].trim());
        battery = Integer.parseInt(fields[4].trim());
    }

    /** The locks of the setting, each freshly powered (not paired). */
    static List<DoorLock> inRange() {
        List<DoorLock> locks = new ArrayList<>();
        for (String entry : System.getProperty("gcs.locks", DEFAULT_LOCKS).split(";")) {
            if (!entry.trim().isEmpty()) {
                locks.add(new DoorLock(entry.split(",")));
            }
        }
        return locks;
    }

    static DoorLock find(String mac) {
        for (DoorLock lock : inRange()) {
            if (lock.mac.equalsIgnoreCase(mac)) {
                return lock;
            }
        }
        return null;
    }

    /** How long after the frame arrives its answer goes out. */
    static long answerTime(byte[] frame) {
        return frame.length > 2 && frame[2] == 2 ? OPEN_MS : ANSWER_MS;
    }

    /** Handles one frame from the app and returns the answer frame. */
    byte[] answer(byte[] frame) {
        byte cmd = frame.length > 2 ? frame[2] : 0;
        if (frame.length < 5 || (frame[0] & 0xff) != 0xEA || (frame[1] & 0xff) != frame.length - 2
                || !Arrays.equals(Arrays.copyOfRange(frame, frame.length - 2, frame.length), sum(frame))) {
            return reply(cmd, FAIL);
        }
        byte[] payload = Arrays.copyOfRange(frame, 3, frame.length - 2);
        switch (cmd) {
            case 1:
                paired = Arrays.equals(payload, keyBytes());
                return reply(cmd, paired ? OK : FAIL);
            case 2:
                if (!paired || payload.length != 1 || (payload[0] != 1 && payload[0] != 2)) {
                    return reply(cmd, FAIL);
                }
                return reply(cmd, payload[0] == 1 && deadbolt ? DEADBOLTED : OK);
            case 5:
                return reply(cmd, (byte) battery, (byte) (battery >> 8));
            default:
                return reply(cmd, FAIL);
        }
    }

    private byte[] keyBytes() {
        byte[] key = new byte[passKey.length()];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Character.digit(passKey.charAt(i), 16);
        }
        return key;
    }

    private static byte[] reply(byte cmd, byte... payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = (byte) 0xEB;
        frame[1] = (byte) (frame.length - 2);
        frame[2] = cmd;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        System.arraycopy(sum(frame), 0, frame, frame.length - 2, 2);
        return frame;
    }

    /** The sum of the bytes from the length to the end of the payload, low byte first. */
    private static byte[] sum(byte[] frame) {
        int total = 0;
        for (int i = 1; i < frame.length - 2; i++) {
            total += frame[i] & 0xff;
        }
        return new byte[]{(byte) total, (byte) (total >> 8)};
    }
}
