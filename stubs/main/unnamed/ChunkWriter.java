// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * Handler of one part of a session's traffic.
 */
interface ChunkWriter {
}
