package image.options;

import java.io.IOException;

import resource.HttpResponse;

/**
 * Contract for checking whether a model is handled under options, and for decoding it at a width
 * and height.
 */
public interface ResourceDecoder
{
	boolean handles(Object model, Options options) throws IOException;

	HttpResponse decode(Object model, int width, int height, Options options) throws IOException;

}
