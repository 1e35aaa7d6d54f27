#!/usr/bin/env python3
"""Writes a placeholder PNG: one solid shape in one colour (no art is drawn or fetched).
Usage: placeholder_png.py <path> <width> <height> <#RRGGBB[AA]> [circle]"""
import struct, sys, zlib

def png(path, w, h, rgba, circle=False):
    rows = b''
    for y in range(h):
        row = b'\0'
        for x in range(w):
            inside = not circle or (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (w / 2) ** 2
            row += bytes(rgba if inside else (0, 0, 0, 0))
        rows += row
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))
    open(path, 'wb').write(data)

if __name__ == '__main__':
    c = sys.argv[4].lstrip('#')
    rgba = tuple(int(c[i:i + 2], 16) for i in (0, 2, 4)) + ((int(c[6:8], 16),) if len(c) == 8 else (255,))
    png(sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), rgba, len(sys.argv) > 5 and sys.argv[5] == 'circle')
