// Fragment shader of the masking surface: the picture with the mask laid over it at half strength.
precision mediump float;

varying vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform float scalex;
uniform float scaley;

void main()
{
    vec4 base = texture2D(inputImageTexture, textureCoordinate);
    vec4 mask = texture2D(inputImageTexture2, textureCoordinate);
    gl_FragColor = vec4(mix(base.rgb, mask.rgb, mask.a * 0.5), base.a);
}
