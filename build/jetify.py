"""Maps support-library class names to their androidx names in compiled classes, as Android's Gradle
jetifier does for AARs published against the old support library (ARouter, SmartRefreshLayout).
Rewrites the CONSTANT_Utf8 entries of each class file's constant pool in place.
Usage: jetify.py CLASSES_DIR"""
import os
import struct
import sys

MAP = [  # longest prefixes first
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(text):
    for old, new in MAP:
        text = text.replace(old, new)
    return text


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            value = remap(data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")).encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + struct.pack(">H", len(value)) + value)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith(".class"):
            path = os.path.join(root, name)
            with open(path, "rb") as f:
                data = f.read()
            if b"android/support/" in data:
                with open(path, "wb") as f:
                    f.write(jetify(data))
