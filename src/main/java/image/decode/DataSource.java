/*
 * Lists where loaded image data can come from: memory cache, memory, disk or network.
 */
package image.decode;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
