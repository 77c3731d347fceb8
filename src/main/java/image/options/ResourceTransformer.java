package image.options;

import resource.HttpResponse;

/**
 * Contract for turning a response into another one at a target width and height.
 */
public interface ResourceTransformer extends DefaultLambdas
{
	HttpResponse transform(com.bumptech.glide.i_2 context, HttpResponse response, int width, int height);

}
