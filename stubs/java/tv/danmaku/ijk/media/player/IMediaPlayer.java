// Stand-in for tv.danmaku.ijk.media.player.IMediaPlayer (ijkplayer): the player type handed to
// completion listeners. The app only passes it around, so it declares no members.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
