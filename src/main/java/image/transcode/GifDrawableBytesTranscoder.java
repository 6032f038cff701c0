/*
 * Turns a GIF drawable resource into a byte resource by copying the drawable's backing ByteBuffer
 * into a byte array; the options are not read.
 */
package image.transcode;

import bytes.BytesResource;

import gif.GifDrawable;

import options.Options;

import resource.Resource;

import util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable gifData = (GifDrawable)toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
