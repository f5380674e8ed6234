#!/usr/bin/env python3
"""Writes plain placeholder art: one solid round shape per PNG, its colour taken from the name.
Usage: placeholder.py OUT.png [...]"""
import colorsys, hashlib, struct, sys, zlib

def png(path, size=48):
    hue = int(hashlib.md5(path.encode()).hexdigest()[:4], 16) / 65535.0
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.7, 0.85))
    rows = b""
    c = (size - 1) / 2.0
    for y in range(size):
        rows += b"\0" + b"".join(
            bytes((r, g, b, 255)) if (x - c) ** 2 + (y - c) ** 2 <= c * c else b"\0\0\0\0" for x in range(size))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))

for p in sys.argv[1:]:
    png(p)
