package image.options;

/**
 * File encoder that also reports an int priority for given options.
 */
public interface PriorityFileEncoder extends FileEncoder
{
	int getPriority(Options options);

}
