// Stand-in for the PicZip image compression library: only the members this app calls. The compressor is not available: every compression reports failure (-1) with no output.
package com.compress.api;

public class DecompressRet {
}
