package jalnetec;

import java.io.File;

import decode.DataDecoder;
import decode.DecodeOptions;

import resource.DecodedResource;

/**
 * Accepts any file and hands it back unchanged.
 */
public class FileDecoder implements DataDecoder<File, File> {

	@Override
	public boolean canDecode(File source, DecodeOptions options) {
		// Every file is accepted, and decode ignores width, height and options.
		return true;
	}

	@Override
	public DecodedResource<File> decode(File source, int width, int height,
						DecodeOptions options) {
		return new FileResource(source);
	}
}
