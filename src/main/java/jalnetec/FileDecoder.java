/*
 * Lets a Glide pipeline treat a File source as a File result: handles accepts every source and
 * options, and decode wraps the same file in a FileResource, ignoring width, height and options.
 */
package jalnetec;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

/**
 * Accepts any file and hands it back unchanged.
 */
public class FileDecoder implements ResourceDecoder<File, File> {

	@Override
	public boolean handles(File source, Options options) {
		return true;
	}

	@Override
	public Resource<File> decode(File source, int width, int height,
						Options options) {
		return new FileResource(source);
	}
}
