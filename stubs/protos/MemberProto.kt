// Stand-in for a kotlin-reflect internal (a member's metadata proto) that only FaceActionFunction's second kind reads; nothing in the app builds one.
package protos

interface MemberProto
