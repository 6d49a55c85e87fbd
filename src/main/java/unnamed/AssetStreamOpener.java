/*
 * Opens named files from an AssetManager as input streams, turning a null result into an
 * IOException that names the missing file.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamOpener implements FileOpener  {

	private final AssetManager mgr;

	public AssetStreamOpener(AssetManager mgr) {
		this.mgr = mgr;
	}

	@Override
	public InputStream open(String filename) throws IOException {
		InputStream stream = mgr.open(filename);
		if (stream == null) {
			throw new IOException("AssetManager.open() returned null. It couldn't find resource: " + filename);
		}
		return stream;
	}

}
